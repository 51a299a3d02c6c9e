package app.integrity;

public final class CallGuard {

    public static int check() {
        return 1;
    }
}
