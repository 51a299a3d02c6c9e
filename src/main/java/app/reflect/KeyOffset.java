package app.reflect;

public final class KeyOffset {

    public static int value() {
        return 1;
    }
}
