package integrity;

public final class StringDecoderBeta {
    public static String decode(String text, short key) {
        return text;
    }
}
