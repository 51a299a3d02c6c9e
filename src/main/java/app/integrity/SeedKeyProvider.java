package app.integrity;

public final class SeedKeyProvider {

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int seedKey() {
        return 1;
    }

    public static long seedLong() {
        return 1L;
    }
}
