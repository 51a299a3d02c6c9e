package app.integrity;

public final class SeedEta {

    public static int seed() {
        return 1;
    }
}
