package integrity;

public final class EntropySource {
    public static int getEntropyInt() {
        return 1;
    }

    public static int nextEntropy() {
        return 1;
    }

    public static int nextInt() {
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
