package app.integrity;

public final class OwnerNameDecoder {
    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
}
