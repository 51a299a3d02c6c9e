package app.integrity;

public final class ByteKeyTable {
    public static final int[] keys = {1, 2, 3, 5, 7, 11, 13};

    public static String decodeFormat(String p0, short p1) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodePrefix(String p0, short p1) {
        return p0;
    }

    public static String decodeSuffix(String p0, short p1) {
        return p0;
    }
}
