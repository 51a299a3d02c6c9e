package app.integrity;

public final class SeedSource {

    public static int get() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int nextInt() {
        return 1;
    }

    public static int nextSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
