package app.reflect;

public final class KeyBias {

    public static int value() {
        return 1;
    }
}
