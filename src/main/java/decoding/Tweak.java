package decoding;

public final class Tweak {
    public static int value() {
        return 1;
    }
}
