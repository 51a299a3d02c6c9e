package app.integrity;

public final class SeededRandom {
    public static final int A = 1;

    public static int get() {
        return 1;
    }

    public static int getEntropyInt() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getNextInt3() {
        return 1;
    }

    public static int getSeed() {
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

    public static int nextInt3() {
        return 1;
    }

    public static int nextKey() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int nextSeededInt() {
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
