package app.integrity;

public final class CipherSalt {

    public static int value() {
        return 1;
    }
}
