package stringcodec;

public final class MaskStore {
    public static int mask() {
        return 1;
    }
}
