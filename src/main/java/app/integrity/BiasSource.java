package app.integrity;

public final class BiasSource {

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
