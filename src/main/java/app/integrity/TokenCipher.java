package app.integrity;

public final class TokenCipher {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
