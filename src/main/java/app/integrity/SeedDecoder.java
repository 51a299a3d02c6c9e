package app.integrity;

public final class SeedDecoder {

    public static String decodeWith(String p0, short p1, short p2) {
        return p0;
    }
}
