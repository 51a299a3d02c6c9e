package app.reflect;

public final class Launcher {
    public static int counter;
}
