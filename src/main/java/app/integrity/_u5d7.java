package app.integrity;

public final class _u5d7 {

    public static int ח() {
        return 1;
    }
}
