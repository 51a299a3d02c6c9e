package app.reflect;

public final class ReflectiveCalls {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAltKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1, short p2) {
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

    public static String decodeShiftedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String encodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static int readEndRecord(int p0) {
        return p0;
    }

    public static int readShortOffset(int p0, int p1) {
        return 1;
    }

    public static String resolvePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String resolveShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmaskWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
