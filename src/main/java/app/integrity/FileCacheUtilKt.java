package app.integrity;

public final class FileCacheUtilKt {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeCacheValue(String p0, short p1) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1) {
        return p0;
    }

    public static String decodeEntry(String p0, short p1) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeReversed(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeTextAlt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static int readRecords(int p0) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }
}
