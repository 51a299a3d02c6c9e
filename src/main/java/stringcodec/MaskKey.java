package stringcodec;

public final class MaskKey {
    public static int value() {
        return 1;
    }
}
