package codec;

public final class SeedPool {
    public static int seed() {
        return 1;
    }
}
