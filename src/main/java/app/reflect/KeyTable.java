package app.reflect;

public final class KeyTable {
    public static final short[] KEY = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] KEYS = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] TABLE = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] VALUES = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] keys = {1, 2, 3, 5, 7, 11, 13};
    public static final short[] table = {1, 2, 3, 5, 7, 11, 13};

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static int key() {
        return 1;
    }
}
