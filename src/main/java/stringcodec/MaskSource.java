package stringcodec;

public final class MaskSource {
    public static int get() {
        return 1;
    }

    public static int mask() {
        return 1;
    }
}
