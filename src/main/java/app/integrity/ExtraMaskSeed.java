package app.integrity;

public final class ExtraMaskSeed {

    public static int value() {
        return 1;
    }
}
