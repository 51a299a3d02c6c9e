package app.integrity;

public final class DriftSource {

    public static int value() {
        return 1;
    }
}
