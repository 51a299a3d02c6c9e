package app.reflect;

public final class ApkUtils {

    public static String checkMarker(String p0, short p1, short p2) {
        return p0;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeHint(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMarker(String p0, short p1) {
        return p0;
    }

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSimple(String p0, short p1) {
        return p0;
    }

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeTitle(String p0, short p1, short p2) {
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

    public static String decodeWithOffset(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decryptPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptShort(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptWithKey(String p0, short p1) {
        return p0;
    }

    public static String decryptWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static int findSigningBlock(int p0, long p1) {
        return 1;
    }

    public static String read(String p0, short p1) {
        return p0;
    }

    public static String readPair(String p0, short p1, short p2) {
        return p0;
    }

    public static int requireLittleEndian(int p0) {
        return p0;
    }
}
