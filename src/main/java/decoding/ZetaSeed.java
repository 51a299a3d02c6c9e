package decoding;

public final class ZetaSeed {
    public static int seed() {
        return 1;
    }
}
