package app.reflect;

public final class LongTable {

    public static int cachedClassHashInt() {
        return 1;
    }

    public static int initCursor() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int lookup() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
