package app.integrity;

public final class SeedTheta {

    public static int seed() {
        return 1;
    }
}
