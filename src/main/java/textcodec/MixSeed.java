package textcodec;

public final class MixSeed {
    public static int value() {
        return 1;
    }
}
