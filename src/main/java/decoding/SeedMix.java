package decoding;

public final class SeedMix {
    public static int seed() {
        return 1;
    }
}
