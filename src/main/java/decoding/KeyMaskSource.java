package decoding;

public final class KeyMaskSource {
    public static int value() {
        return 1;
    }
}
