package app.integrity;

public final class SeededDecoder {

    public static String decodeSeeded(String p0, short p1, short p2) {
        return p0;
    }
}
