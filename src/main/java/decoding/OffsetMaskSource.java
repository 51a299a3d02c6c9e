package decoding;

public final class OffsetMaskSource {
    public static int value() {
        return 1;
    }
}
