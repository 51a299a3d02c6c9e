package stringcodec;

public final class MaskHolder {
    public static int mask() {
        return 1;
    }
}
