package app.reflect;

public final class SeedRing {

    public static int seed() {
        return 1;
    }
}
