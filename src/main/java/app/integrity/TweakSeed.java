package app.integrity;

public final class TweakSeed {

    public static int get() {
        return 1;
    }

    public static int value() {
        return 1;
    }
}
