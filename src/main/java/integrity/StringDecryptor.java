package integrity;

public final class StringDecryptor {
    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String decryptStringAlt(String text, short key1, short key2) {
        return text;
    }
}
