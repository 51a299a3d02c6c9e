package textcodec;

public final class MaskKey {
    public static int get() {
        return 1;
    }
}
