package app.integrity;

public final class RuntimeHook {

    public static int run() {
        return 1;
    }
}
