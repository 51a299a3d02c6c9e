package decoding;

public final class SeedFold {
    public static int seed() {
        return 1;
    }
}
