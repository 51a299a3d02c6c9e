package app.integrity;

public final class BaseProvider {

    public static int value() {
        return 1;
    }
}
