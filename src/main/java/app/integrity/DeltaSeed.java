package app.integrity;

public final class DeltaSeed {

    public static int value() {
        return 1;
    }
}
