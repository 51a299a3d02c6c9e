package app.integrity;

public final class LifecycleBootstrap {

    public static int install(Object p0) {
        return 1;
    }
}
