package decoding;

public final class KeySalt {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
