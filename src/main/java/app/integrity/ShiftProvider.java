package app.integrity;

public final class ShiftProvider {

    public static int shift() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
