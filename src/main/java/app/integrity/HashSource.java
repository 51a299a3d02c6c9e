package app.integrity;

public final class HashSource {
    public static String text = "";
}
