package app.integrity;

public final class HashHolder {
    public static int hash = 1;
}
