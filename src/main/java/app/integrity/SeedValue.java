package app.integrity;

public final class SeedValue {

    public static int seed() {
        return 1;
    }
}
