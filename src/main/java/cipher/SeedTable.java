package cipher;

public final class SeedTable {
    public static int value() {
        return 1;
    }
}
