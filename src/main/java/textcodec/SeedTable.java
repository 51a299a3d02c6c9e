package textcodec;

public final class SeedTable {
    public static int seed() {
        return 1;
    }
}
