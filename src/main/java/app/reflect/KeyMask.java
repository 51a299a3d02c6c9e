package app.reflect;

public final class KeyMask {

    public static int value() {
        return 1;
    }
}
