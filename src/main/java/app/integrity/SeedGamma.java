package app.integrity;

public final class SeedGamma {

    public static int seed() {
        return 1;
    }
}
