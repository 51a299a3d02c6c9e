package app.reflect;

public final class StartupHook {

    public static int run() {
        return 1;
    }
}
