package integrity;

public final class TextTranslator {
    public static String translate(String text, short key1, short key2) {
        return text;
    }
}
