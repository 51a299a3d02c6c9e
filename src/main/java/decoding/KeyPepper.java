package decoding;

public final class KeyPepper {
    public static int value() {
        return 1;
    }
}
