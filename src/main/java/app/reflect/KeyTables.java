package app.reflect;

public final class KeyTables {
    public static final short[] shortKeys = {1, 2, 3, 5, 7, 11, 13};
}
