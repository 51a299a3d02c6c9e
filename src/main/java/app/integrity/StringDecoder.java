package app.integrity;

public final class StringDecoder {
    public static final int decode = 1;
    public static final int[] keyTable = {1, 2, 3, 5, 7, 11, 13};

    public StringDecoder() {}

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeCase(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeDouble(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKey(String p0, short p1) {
        return p0;
    }

    public static String decodeMemberName(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeStr(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeTextAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1) {
        return p0;
    }

    public static String decodeValue(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeyPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithShifts(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
