package integrity;

public final class MessageCipher {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMessage(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
