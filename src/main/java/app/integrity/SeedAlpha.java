package app.integrity;

public final class SeedAlpha {

    public static int seed() {
        return 1;
    }
}
