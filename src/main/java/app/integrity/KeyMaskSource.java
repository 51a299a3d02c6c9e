package app.integrity;

public final class KeyMaskSource {

    public static int nextMask() {
        return 1;
    }
}
