package app.integrity;

public final class NonceSeed {

    public static int value() {
        return 1;
    }
}
