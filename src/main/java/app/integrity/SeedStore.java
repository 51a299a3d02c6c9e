package app.integrity;

public final class SeedStore {

    public static int seed() {
        return 1;
    }
}
