package decode;

public final class MixSeed {
    public static int get() {
        return 1;
    }
}
