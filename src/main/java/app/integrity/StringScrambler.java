package app.integrity;

public final class StringScrambler {

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
