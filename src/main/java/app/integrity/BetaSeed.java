package app.integrity;

public final class BetaSeed {

    public static int value() {
        return 1;
    }
}
