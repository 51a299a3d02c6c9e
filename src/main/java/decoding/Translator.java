package decoding;

public final class Translator {
    public static String decode(String text, short key) {
        return text;
    }
}
