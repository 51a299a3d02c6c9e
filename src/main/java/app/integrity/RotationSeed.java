package app.integrity;

public final class RotationSeed {

    public static int value() {
        return 1;
    }
}
