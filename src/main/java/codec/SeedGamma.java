package codec;

public final class SeedGamma {
    public static int seed() {
        return 1;
    }
}
