package codec;

public final class KeyChain {
    public static int seed() {
        return 1;
    }
}
