package cipher;

public final class SeedHolder {
    public static int value() {
        return 1;
    }
}
