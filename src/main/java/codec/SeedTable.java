package codec;

public final class SeedTable {
    public static int seed() {
        return 1;
    }
}
