package app.integrity;

public final class OffsetKey {

    public static int key() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
