package app.reflect;

public final class NameCodec {
    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodeWithKey(String p0, short p1) {
        return p0;
    }
}
