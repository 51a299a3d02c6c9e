package codec;

public final class RotateDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
