package decoding;

public final class RotateDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
