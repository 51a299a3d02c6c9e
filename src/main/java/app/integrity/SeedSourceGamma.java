package app.integrity;

public final class SeedSourceGamma {

    public static int seed() {
        return 1;
    }
}
