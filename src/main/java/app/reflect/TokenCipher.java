package app.reflect;

public final class TokenCipher {

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String decodeShifted(String p0, short p1) {
        return p0;
    }
}
