package app.integrity;

public final class HashStore {
    public static int hash;
    public static int size;
}
