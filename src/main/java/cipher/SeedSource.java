package cipher;

public final class SeedSource {
    public static int value() {
        return 1;
    }
}
