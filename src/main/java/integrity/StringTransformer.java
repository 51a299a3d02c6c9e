package integrity;

public final class StringTransformer {
    public static String transformFormattedString(String text, short key) {
        return text;
    }

    public static String transformString(String text, short key) {
        return text;
    }
}
