package codec;

public final class SeedProvider {
    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
