package decoding;

public final class SeedTwist {
    public static int seed() {
        return 1;
    }
}
