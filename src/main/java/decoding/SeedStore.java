package decoding;

public final class SeedStore {
    public static int get() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
