package app.integrity;

public final class HelperMethodDecoder {
    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
}
