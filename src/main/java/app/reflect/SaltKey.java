package app.reflect;

public final class SaltKey {

    public static int value() {
        return 1;
    }
}
