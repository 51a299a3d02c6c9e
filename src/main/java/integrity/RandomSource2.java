package integrity;

public final class RandomSource2 {
    public static int get() {
        return 1;
    }

    public static int getEntropyInt() {
        return 1;
    }

    public static int getHashSeed() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int next() {
        return 1;
    }

    public static int nextEntropyInt() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextRandom() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextSeed2() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
