package app.reflect;

public final class Entropy {

    public static int get() {
        return 1;
    }

    public static int getNextInt() {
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

    public static int nextKey() {
        return 1;
    }

    public static int nextValue() {
        return 1;
    }

    public static int sample() {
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
