package integrity;

public final class SeedProvider {
    public static int getSeed() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
