package app.integrity;

public final class SystemInfoMonitor {
    public static int limit = 1;
}
