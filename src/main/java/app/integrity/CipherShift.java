package app.integrity;

public final class CipherShift {

    public static int value() {
        return 1;
    }
}
