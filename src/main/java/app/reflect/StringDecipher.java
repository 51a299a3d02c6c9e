package app.reflect;

public final class StringDecipher {

    public static String decipher(String p0, short p1) {
        return p0;
    }
}
