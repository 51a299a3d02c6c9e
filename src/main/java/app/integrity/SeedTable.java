package app.integrity;

public final class SeedTable {

    public static int get() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
