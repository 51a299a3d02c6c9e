package app.integrity;

public final class _u5d7_4 {

    public static int ח() {
        return 1;
    }
}
