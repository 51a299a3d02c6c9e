package app.integrity;

public final class KeyedDecoder {
    public static final int[] KEY = {1, 2, 3, 5, 7, 11, 13};

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeIndexed(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1) {
        return p0;
    }

    public static String decodeOffset(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeRotated(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmaskPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmaskWithKeys(String p0, short p1, short p2) {
        return p0;
    }
}
