package decoding;

public final class KeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
