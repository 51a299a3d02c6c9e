package app.integrity;

public final class RuntimeGuard {

    public static int check() {
        return 1;
    }
}
