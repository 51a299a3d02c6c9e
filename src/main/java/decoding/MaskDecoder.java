package decoding;

public final class MaskDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
