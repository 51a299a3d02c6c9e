package codec;

public final class ShiftProvider {
    public static int value() {
        return 1;
    }
}
