package app.reflect;

public final class SeedKeys {

    public static int cachedClassHashInt() {
        return 1;
    }

    public static int currentKey() {
        return 1;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static int get() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int keyInt() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
