package app.integrity;

public final class ___7 {

    public static int ח() {
        return 1;
    }

    public static int ح() {
        return 1;
    }
}
