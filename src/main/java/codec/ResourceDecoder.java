package codec;

public final class ResourceDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }
}
