package integrity;

public final class LabelCipher {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeLabel(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
