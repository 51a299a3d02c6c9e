package app.reflect;

public final class ShiftSource {

    public static int value() {
        return 1;
    }
}
