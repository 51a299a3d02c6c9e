package integrity;

public final class TextResolver {
    public static String resolve(String text, short key1, short key2) {
        return text;
    }
}
