package app.integrity;

public final class RandomSource3 {
    public static final int[] iArr = {1, 2, 3, 5, 7, 11, 13};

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

    public static int getNextInt2() {
        return 1;
    }

    public static int getValue() {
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

    public static int nextSeed() {
        return 1;
    }

    public static int nextSeed3() {
        return 1;
    }

    public static int nextValue() {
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
