package encoding;

public final class SeedBank {
    public static int seed() {
        return 1;
    }
}
