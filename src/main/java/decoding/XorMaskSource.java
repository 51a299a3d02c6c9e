package decoding;

public final class XorMaskSource {
    public static int value() {
        return 1;
    }
}
