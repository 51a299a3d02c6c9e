package app.reflect;

public final class BiasSource {

    public static int value() {
        return 1;
    }
}
