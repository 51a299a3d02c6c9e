package decoding;

public final class AlphaSeed {
    public static int seed() {
        return 1;
    }
}
