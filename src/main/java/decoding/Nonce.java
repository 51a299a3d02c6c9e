package decoding;

public final class Nonce {
    public static int value() {
        return 1;
    }
}
