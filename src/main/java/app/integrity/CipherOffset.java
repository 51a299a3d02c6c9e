package app.integrity;

public final class CipherOffset {

    public static int value() {
        return 1;
    }
}
