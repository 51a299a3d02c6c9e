package app.integrity;

public final class BaseSeed {

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
