package codec;

public final class SeedCounter {
    public static int seed() {
        return 1;
    }
}
