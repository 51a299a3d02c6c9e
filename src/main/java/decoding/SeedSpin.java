package decoding;

public final class SeedSpin {
    public static int seed() {
        return 1;
    }
}
