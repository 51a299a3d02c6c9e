package stringcodec;

public final class OffsetSource {
    public static int get() {
        return 1;
    }
}
