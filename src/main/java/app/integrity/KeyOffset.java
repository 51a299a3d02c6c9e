package app.integrity;

public final class KeyOffset {

    public static int seed() {
        return 1;
    }
}
