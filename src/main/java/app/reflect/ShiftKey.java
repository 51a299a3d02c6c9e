package app.reflect;

public final class ShiftKey {

    public static int value() {
        return 1;
    }
}
