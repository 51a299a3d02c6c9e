package app.integrity;

public final class SeedHolder {

    public static int seed() {
        return 1;
    }
}
