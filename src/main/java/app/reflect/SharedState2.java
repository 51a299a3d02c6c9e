package app.reflect;

public final class SharedState2 {
    public static int counter = 1;
}
