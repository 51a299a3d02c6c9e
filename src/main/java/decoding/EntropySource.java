package decoding;

public final class EntropySource {
    public static int seed() {
        return 1;
    }
}
