package app.reflect;

public final class KeySalt {

    public static int value() {
        return 1;
    }
}
