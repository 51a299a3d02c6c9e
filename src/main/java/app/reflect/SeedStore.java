package app.reflect;

public final class SeedStore {

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
