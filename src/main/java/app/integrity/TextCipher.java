package app.integrity;

public final class TextCipher {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeString(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringShort(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithSalt(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWord(String p0, short p1) {
        return p0;
    }

    public static String restore(String p0, short p1) {
        return p0;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
