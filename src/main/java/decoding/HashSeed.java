package decoding;

public final class HashSeed {
    public static int value() {
        return 1;
    }
}
