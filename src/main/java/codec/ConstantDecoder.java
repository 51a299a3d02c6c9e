package codec;

public final class ConstantDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
