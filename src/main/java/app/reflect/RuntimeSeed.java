package app.reflect;

public final class RuntimeSeed {

    public static int value() {
        return 1;
    }
}
