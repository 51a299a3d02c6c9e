package app.integrity;

public final class ShortKeyCodec {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
