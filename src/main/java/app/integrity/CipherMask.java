package app.integrity;

public final class CipherMask {

    public static int value() {
        return 1;
    }
}
