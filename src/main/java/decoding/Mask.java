package decoding;

public final class Mask {
    public static int value() {
        return 1;
    }
}
