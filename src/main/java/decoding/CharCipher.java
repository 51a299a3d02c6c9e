package decoding;

public final class CharCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithSalt(String text, short key1, short key2) {
        return text;
    }
}
