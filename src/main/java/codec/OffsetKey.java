package codec;

public final class OffsetKey {
    public static int get() {
        return 1;
    }
}
