package app.integrity;

public final class SharedState {
    public static String label = "";
}
