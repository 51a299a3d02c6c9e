package app.integrity;

public final class SaltProvider {

    public static int salt() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
