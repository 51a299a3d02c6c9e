package app.integrity;

public final class SeedSourceZeta {

    public static int seed() {
        return 1;
    }
}
