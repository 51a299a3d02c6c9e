package decoding;

public final class Skew {
    public static int value() {
        return 1;
    }
}
