package decoding;

public final class KeyShift {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
