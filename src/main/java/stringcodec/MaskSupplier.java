package stringcodec;

public final class MaskSupplier {
    public static int mask() {
        return 1;
    }
}
