package app.integrity;

public final class MiscUtil {

    public MiscUtil() {}

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeClassName(String p0, short p1) {
        return p0;
    }

    public static String decodeLabel(String p0, short p1) {
        return p0;
    }

    public static String decodeShort(String p0, short p1) {
        return p0;
    }

    public static String decodeString(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decryptStringShort(String p0, short p1) {
        return p0;
    }

    public static MiscUtil forCodePoint(int p0) {
        return new MiscUtil();
    }

    public static int getBufferSeed() {
        return 1;
    }

    public int shift(int p0) {
        return p0;
    }

    public int toChar(int p0) {
        return p0;
    }
}
