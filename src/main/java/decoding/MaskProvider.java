package decoding;

public final class MaskProvider {
    public static int value() {
        return 1;
    }
}
