package app.integrity;

public final class PadProvider {

    public static int pad() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
