package app.integrity;

public final class OffsetProvider {

    public static int offset() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
