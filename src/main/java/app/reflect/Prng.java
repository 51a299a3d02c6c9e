package app.reflect;

public final class Prng {

    public static String decode(String p0, short p1, short p2) {
        return p0;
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

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextSeedInt() {
        return 1;
    }

    public static int nextState() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedB() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
