package decoding;

public final class KeyPad {
    public static int get() {
        return 1;
    }
}
