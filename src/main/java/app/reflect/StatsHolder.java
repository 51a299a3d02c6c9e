package app.reflect;

public final class StatsHolder {
    public static int total;
}
