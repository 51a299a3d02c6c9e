package decoding;

public final class GammaSeed {
    public static int seed() {
        return 1;
    }
}
