package codec;

public final class KeyBlock {
    public static int seed() {
        return 1;
    }
}
