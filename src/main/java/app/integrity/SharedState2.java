package app.integrity;

public final class SharedState2 {
    public static String label = "";
}
