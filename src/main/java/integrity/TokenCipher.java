package integrity;

public final class TokenCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
