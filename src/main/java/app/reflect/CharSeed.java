package app.reflect;

public final class CharSeed {

    public static int seed() {
        return 1;
    }
}
