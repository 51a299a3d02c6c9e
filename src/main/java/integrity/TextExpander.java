package integrity;

public final class TextExpander {
    public static String expand(String text, short key1, short key2) {
        return text;
    }
}
