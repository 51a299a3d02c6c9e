package app.integrity;

public final class TagKeySource {

    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
