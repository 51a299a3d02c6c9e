package decoding;

public final class BetaSeed {
    public static int seed() {
        return 1;
    }
}
