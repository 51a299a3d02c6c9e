package app.reflect;

public final class ShiftSeed {

    public static int value() {
        return 1;
    }
}
