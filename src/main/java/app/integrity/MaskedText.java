package app.integrity;

public final class MaskedText {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeMasked(String p0, short p1) {
        return p0;
    }
}
