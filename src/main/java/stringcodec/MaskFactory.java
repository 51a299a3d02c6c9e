package stringcodec;

public final class MaskFactory {
    public static int mask() {
        return 1;
    }
}
