package decoding;

public final class KeyTweak {
    public static int value() {
        return 1;
    }
}
