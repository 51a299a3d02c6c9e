package app.reflect;

public final class ActivityLaunchHook {

    public static int beforeLaunch() {
        return 1;
    }
}
