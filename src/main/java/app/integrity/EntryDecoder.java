package app.integrity;

public final class EntryDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeAlt(String p0, short p1) {
        return p0;
    }
}
