package decoding;

public final class EpsilonSeed {
    public static int seed() {
        return 1;
    }
}
