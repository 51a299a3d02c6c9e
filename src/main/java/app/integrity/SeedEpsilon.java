package app.integrity;

public final class SeedEpsilon {

    public static int seed() {
        return 1;
    }
}
