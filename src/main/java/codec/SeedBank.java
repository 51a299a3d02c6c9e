package codec;

public final class SeedBank {
    public static int seed() {
        return 1;
    }
}
