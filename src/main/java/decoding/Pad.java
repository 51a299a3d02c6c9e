package decoding;

public final class Pad {
    public static int value() {
        return 1;
    }
}
