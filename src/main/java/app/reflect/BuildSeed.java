package app.reflect;

public final class BuildSeed {

    public static int value() {
        return 1;
    }
}
