package decoding;

public final class CharDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
