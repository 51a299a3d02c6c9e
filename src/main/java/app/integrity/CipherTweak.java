package app.integrity;

public final class CipherTweak {

    public static int value() {
        return 1;
    }
}
