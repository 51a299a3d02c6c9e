package app.integrity;

public final class FormatDecoder {

    public static String decodeText(String p0, short p1) {
        return p0;
    }
}
