package app.integrity;

public final class GammaSeed {

    public static int value() {
        return 1;
    }
}
