package app.reflect;

public final class SeedProvider {

    public static int seed() {
        return 1;
    }
}
