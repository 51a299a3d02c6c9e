package app.integrity;

public final class CertUtils {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyAlgorithm(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeMessage(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1) {
        return p0;
    }

    public static String decodeMethodName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeSeeded(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShort(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, int p1, short p2) {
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

    public static String decodeTwoKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeValue(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decrypt(String p0, short p1) {
        return p0;
    }

    public static String decrypt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStr(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static int getIndex() {
        return 1;
    }

    public static int parseCertificates(int p0, int p1, int p2) {
        return 1;
    }

    public static long readBlockValue(int p0) {
        return (long) p0;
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
