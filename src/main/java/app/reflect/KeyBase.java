package app.reflect;

public final class KeyBase {

    public static int value() {
        return 1;
    }
}
