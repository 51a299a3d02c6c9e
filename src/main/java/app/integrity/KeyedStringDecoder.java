package app.integrity;

public final class KeyedStringDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithKeys(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeStringWithSeed(String p0, short p1, short p2) {
        return p0;
    }
}
