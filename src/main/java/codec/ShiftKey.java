package codec;

public final class ShiftKey {
    public static int get() {
        return 1;
    }
}
