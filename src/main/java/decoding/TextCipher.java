package decoding;

public final class TextCipher {
    public static String reveal(String text, short key) {
        return text;
    }
}
