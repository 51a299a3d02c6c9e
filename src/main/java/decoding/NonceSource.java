package decoding;

public final class NonceSource {
    public static int next() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
