package app.integrity;

public final class PreLaunchHook {

    public static int run() {
        return 1;
    }
}
