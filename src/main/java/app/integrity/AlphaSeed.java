package app.integrity;

public final class AlphaSeed {

    public static int value() {
        return 1;
    }
}
