package decoding;

public final class Bias {
    public static int value() {
        return 1;
    }
}
