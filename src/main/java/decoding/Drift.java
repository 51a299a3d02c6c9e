package decoding;

public final class Drift {
    public static int value() {
        return 1;
    }
}
