package app.integrity;

public final class IntegrityHook {

    public static int run() {
        return 1;
    }
}
