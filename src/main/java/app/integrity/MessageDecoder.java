package app.integrity;

public final class MessageDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }

    public static String unwrap(String p0, short p1) {
        return p0;
    }
}
