package codec;

public final class SeedDelta {
    public static int seed() {
        return 1;
    }
}
