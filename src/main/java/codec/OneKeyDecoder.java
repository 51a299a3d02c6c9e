package codec;

public final class OneKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
