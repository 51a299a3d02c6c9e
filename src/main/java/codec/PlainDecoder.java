package codec;

public final class PlainDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
