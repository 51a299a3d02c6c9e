package app.reflect;

public final class StateSeed {

    public static int seed() {
        return 1;
    }
}
