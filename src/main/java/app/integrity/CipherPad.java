package app.integrity;

public final class CipherPad {

    public static int value() {
        return 1;
    }
}
