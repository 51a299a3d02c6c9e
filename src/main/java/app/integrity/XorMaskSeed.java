package app.integrity;

public final class XorMaskSeed {

    public static int value() {
        return 1;
    }
}
