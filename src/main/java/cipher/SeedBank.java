package cipher;

public final class SeedBank {
    public static int value() {
        return 1;
    }
}
