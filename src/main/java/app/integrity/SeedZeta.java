package app.integrity;

public final class SeedZeta {

    public static int seed() {
        return 1;
    }
}
