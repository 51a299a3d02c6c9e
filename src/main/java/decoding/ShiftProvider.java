package decoding;

public final class ShiftProvider {
    public static int value() {
        return 1;
    }
}
