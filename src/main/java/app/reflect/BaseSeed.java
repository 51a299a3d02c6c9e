package app.reflect;

public final class BaseSeed {

    public static int seed() {
        return 1;
    }
}
