package decoding;

public final class TextDecipherer {
    public static String decipher(String text, short key1, short key2) {
        return text;
    }
}
