package app.reflect;

public final class KeyPad {

    public static int value() {
        return 1;
    }
}
