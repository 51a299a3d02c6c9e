package codec;

public final class MixSeed {
    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
