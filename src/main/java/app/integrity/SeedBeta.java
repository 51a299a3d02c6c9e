package app.integrity;

public final class SeedBeta {

    public static int seed() {
        return 1;
    }
}
