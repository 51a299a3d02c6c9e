package decoding;

public final class AlphaDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
