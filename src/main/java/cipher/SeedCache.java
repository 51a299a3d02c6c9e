package cipher;

public final class SeedCache {
    public static int value() {
        return 1;
    }
}
