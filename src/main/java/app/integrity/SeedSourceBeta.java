package app.integrity;

public final class SeedSourceBeta {

    public static int seed() {
        return 1;
    }
}
