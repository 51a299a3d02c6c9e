package app.reflect;

public final class StringKeys {
    public static final short[] TABLE = {1, 2, 3, 5, 7, 11, 13};
}
