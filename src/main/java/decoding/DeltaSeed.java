package decoding;

public final class DeltaSeed {
    public static int seed() {
        return 1;
    }
}
