package app.integrity;

public final class SaltSeed {

    public static int get() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
