package app.reflect;

public final class StringUnscrambler {

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
