package app.integrity;

public final class ZetaSeed {

    public static int value() {
        return 1;
    }
}
