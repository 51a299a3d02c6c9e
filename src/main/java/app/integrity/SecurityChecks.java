package app.integrity;

public final class SecurityChecks {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeFontRobotoToString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeShort(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String getKeyedString(String p0, short p1, short p2) {
        return p0;
    }

    public static String getString(String p0, short p1) {
        return p0;
    }

    public static int getValidationSeed() {
        return 1;
    }

    public static String loadCertificates(String p0) {
        return p0;
    }

    public static long readLong(int p0) {
        return (long) p0;
    }
}
