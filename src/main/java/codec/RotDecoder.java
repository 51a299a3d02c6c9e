package codec;

public final class RotDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
