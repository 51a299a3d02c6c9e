package decoding;

public final class SeedShift {
    public static int seed() {
        return 1;
    }
}
