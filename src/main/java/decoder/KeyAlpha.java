package decoder;

public final class KeyAlpha {
    public static int value() {
        return 1;
    }
}
