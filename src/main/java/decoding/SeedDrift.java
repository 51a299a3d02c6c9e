package decoding;

public final class SeedDrift {
    public static int seed() {
        return 1;
    }
}
