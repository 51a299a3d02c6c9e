package app.integrity;

public final class SaltKey {

    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
