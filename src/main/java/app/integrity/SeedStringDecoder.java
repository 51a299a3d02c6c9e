package app.integrity;

public final class SeedStringDecoder {

    public static String decodeStringWithSeed(String p0, short p1, short p2) {
        return p0;
    }
}
