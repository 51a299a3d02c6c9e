package app.reflect;

public final class PadSeed {

    public static int value() {
        return 1;
    }
}
