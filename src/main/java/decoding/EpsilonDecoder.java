package decoding;

public final class EpsilonDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
