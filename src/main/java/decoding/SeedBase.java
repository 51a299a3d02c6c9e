package decoding;

public final class SeedBase {
    public static int seed() {
        return 1;
    }
}
