package app.integrity;

public final class CipherNonce {

    public static int value() {
        return 1;
    }
}
