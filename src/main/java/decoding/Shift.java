package decoding;

public final class Shift {
    public static int value() {
        return 1;
    }
}
