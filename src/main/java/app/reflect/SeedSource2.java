package app.reflect;

public final class SeedSource2 {

    public static int seed() {
        return 1;
    }
}
