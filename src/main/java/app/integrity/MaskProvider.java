package app.integrity;

public final class MaskProvider {

    public static int mask() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
