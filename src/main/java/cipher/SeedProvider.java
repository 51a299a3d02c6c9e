package cipher;

public final class SeedProvider {
    public static int value() {
        return 1;
    }
}
