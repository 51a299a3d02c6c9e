package decoding;

public final class SeedSupplier {
    public static int seed() {
        return 1;
    }
}
