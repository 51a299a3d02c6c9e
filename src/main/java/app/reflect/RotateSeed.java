package app.reflect;

public final class RotateSeed {

    public static int value() {
        return 1;
    }
}
