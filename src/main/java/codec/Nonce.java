package codec;

public final class Nonce {
    public static int seed() {
        return 1;
    }
}
