package app.integrity;

public final class XorMaskSource {

    public static int value() {
        return 1;
    }
}
