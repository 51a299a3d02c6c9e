package app.integrity;

public final class SeedSourceAlpha {

    public static int seed() {
        return 1;
    }
}
