package codec;

public final class SeedRegistry {
    public static int seed() {
        return 1;
    }
}
