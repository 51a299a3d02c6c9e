package app.reflect;

public final class BaseKey {

    public static int value() {
        return 1;
    }
}
