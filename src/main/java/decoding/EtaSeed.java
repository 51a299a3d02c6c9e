package decoding;

public final class EtaSeed {
    public static int seed() {
        return 1;
    }
}
