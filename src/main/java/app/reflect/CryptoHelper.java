package app.reflect;

public final class CryptoHelper {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAltText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeChar(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeCharArrayStr(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeData(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeFromKey(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeLong(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeOneKey(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeRange(String p0, short p1, short p2) {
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

    public static String decodeSingle(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSuffix(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSwapped(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeTriple(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeTwoKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithOffset(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithOffsets(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptPair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }
}
