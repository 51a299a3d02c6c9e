package decoder;

public final class EntropySource {
    public static int entropy() {
        return 1;
    }

    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
