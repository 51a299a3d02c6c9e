package decoding;

public final class TextRevealer {
    public static String reveal(String text, short key1, short key2) {
        return text;
    }
}
