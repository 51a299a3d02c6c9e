package app.integrity;

public final class LaunchHook {

    public static int beforeStart() {
        return 1;
    }
}
