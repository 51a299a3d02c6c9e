package app.reflect;

public final class MaskSeed {

    public static int nextMask() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
