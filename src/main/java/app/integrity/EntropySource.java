package app.integrity;

public final class EntropySource {

    public static int additionalEntropyInt() {
        return 1;
    }

    public static int getEntropyInt() {
        return 1;
    }

    public static int next() {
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
