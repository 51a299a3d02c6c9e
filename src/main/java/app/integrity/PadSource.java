package app.integrity;

public final class PadSource {

    public static int get() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
