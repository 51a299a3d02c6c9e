package app.integrity;

public final class BaseKey {

    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
