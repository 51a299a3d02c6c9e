package integrity;

public final class SeedCache {
    public static int seed() {
        return 1;
    }
}
