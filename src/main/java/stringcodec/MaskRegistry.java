package stringcodec;

public final class MaskRegistry {
    public static int mask() {
        return 1;
    }
}
