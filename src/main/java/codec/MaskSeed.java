package codec;

public final class MaskSeed {
    public static int value() {
        return 1;
    }
}
