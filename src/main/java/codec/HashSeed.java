package codec;

public final class HashSeed {
    public static int hash() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
