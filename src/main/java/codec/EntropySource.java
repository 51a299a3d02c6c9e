package codec;

public final class EntropySource {
    public static int getEntropyInt() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
