package app.integrity;

public final class Defaults2 {
    public static String label = "";
}
