package app.integrity;

public final class MixSeed {

    public static int value() {
        return 1;
    }
}
