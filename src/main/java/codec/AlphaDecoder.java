package codec;

public final class AlphaDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String unpack(String text, short key) {
        return text;
    }
}
