package app.reflect;

public final class SaltSeed {

    public static int value() {
        return 1;
    }
}
