package decoding;

public final class Anchor {
    public static int value() {
        return 1;
    }
}
