package app.integrity;

public final class Limits2 {
    public static int limit = 1;
}
