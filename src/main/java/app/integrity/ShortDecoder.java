package app.integrity;

public final class ShortDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
