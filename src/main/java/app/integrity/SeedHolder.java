package app.integrity;

public final class SeedHolder {

    public static int seed() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }
}
