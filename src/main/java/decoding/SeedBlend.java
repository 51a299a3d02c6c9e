package decoding;

public final class SeedBlend {
    public static int seed() {
        return 1;
    }
}
