package decoding;

public final class SeedFactory {
    public static int seed() {
        return 1;
    }
}
