package decoder;

public final class HashSeed {
    public static int seed() {
        return 1;
    }
}
