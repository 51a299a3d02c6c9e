package decoding;

public final class DualKeyStringDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
