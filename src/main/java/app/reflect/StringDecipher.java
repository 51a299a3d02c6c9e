package app.reflect;

public final class StringDecipher {

    public static boolean decipher(String p0, short p1) {
        return false;
    }
}
