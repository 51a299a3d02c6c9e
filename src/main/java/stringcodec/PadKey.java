package stringcodec;

public final class PadKey {
    public static int value() {
        return 1;
    }
}
