package stringcodec;

public final class ShiftSource {
    public static int get() {
        return 1;
    }
}
