package decoding;

public final class ThetaSeed {
    public static int seed() {
        return 1;
    }
}
