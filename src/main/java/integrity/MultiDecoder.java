package integrity;

public final class MultiDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeTwoKeysVariant(String text, short key1, short key2) {
        return text;
    }
}
