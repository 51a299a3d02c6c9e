package app.integrity;

public final class RandomSource {

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static int get() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextInt2() {
        return 1;
    }

    public static int nextKey() {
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
