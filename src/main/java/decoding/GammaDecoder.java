package decoding;

public final class GammaDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
