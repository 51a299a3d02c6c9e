package app.integrity;

public final class ShortKeyDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
