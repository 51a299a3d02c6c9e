package app.integrity;

public final class SeedProvider {

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static long seedLong() {
        return 1L;
    }

    public static int value() {
        return 1;
    }
}
