package integrity;

public final class TextTransformer {
    public static String transform(String text, short key1, short key2) {
        return text;
    }

    public static String transformText(String text, short key1, short key2) {
        return text;
    }
}
