package encoding;

public final class SeedHolder {
    public static int seed() {
        return 1;
    }
}
