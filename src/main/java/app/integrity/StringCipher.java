package app.integrity;

public final class StringCipher {
    public static final int[] keyTable = {1, 2, 3, 5, 7, 11, 13};

    public static String decipher(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringAlt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decryptStringShort(String p0, short p1) {
        return p0;
    }
}
