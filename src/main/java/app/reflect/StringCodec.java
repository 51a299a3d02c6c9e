package app.reflect;

public final class StringCodec {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeRanges(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }

    public static String decodeWithTwoKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
