package decoding;

public final class Nudge {
    public static int value() {
        return 1;
    }
}
