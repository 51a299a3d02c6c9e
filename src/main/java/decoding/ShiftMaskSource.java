package decoding;

public final class ShiftMaskSource {
    public static int value() {
        return 1;
    }
}
