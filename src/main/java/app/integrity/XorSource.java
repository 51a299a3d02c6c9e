package app.integrity;

public final class XorSource {

    public static int seed() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
