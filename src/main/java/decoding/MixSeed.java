package decoding;

public final class MixSeed {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
