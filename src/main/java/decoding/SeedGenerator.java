package decoding;

public final class SeedGenerator {
    public static int seed() {
        return 1;
    }
}
