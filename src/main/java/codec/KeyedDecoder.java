package codec;

public final class KeyedDecoder {
    public static final int[] KEYS = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeToken(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }
}
