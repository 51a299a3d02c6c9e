package app.integrity;

public final class LifecycleBootstrap {

    public static int install(int p0) {
        return p0;
    }
}
