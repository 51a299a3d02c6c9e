package app.reflect;

public final class ShortSeed {

    public static int seed() {
        return 1;
    }
}
