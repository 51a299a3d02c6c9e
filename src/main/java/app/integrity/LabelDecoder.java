package app.integrity;

public final class LabelDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeAlternate(String p0, short p1) {
        return p0;
    }

    public static String decodeKeyed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }

    public static String unpack(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1) {
        return p0;
    }

    public static String unwrap(String p0, short p1, short p2) {
        return p0;
    }
}
