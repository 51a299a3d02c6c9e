package app.integrity;

public final class TextDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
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

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithSalt(String p0, short p1) {
        return p0;
    }

    public static String decodeWithSalts(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithSeed(String p0, short p1) {
        return p0;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
