package decoding;

public final class KeyNonce {
    public static int value() {
        return 1;
    }
}
