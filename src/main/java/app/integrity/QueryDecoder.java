package app.integrity;

public final class QueryDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
