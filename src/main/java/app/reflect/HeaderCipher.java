package app.reflect;

public final class HeaderCipher {

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, int p1, short p2) {
        return p0;
    }

    public static String decodePair(String p0, short p1, short p2) {
        return p0;
    }
}
