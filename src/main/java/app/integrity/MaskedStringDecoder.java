package app.integrity;

public final class MaskedStringDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
