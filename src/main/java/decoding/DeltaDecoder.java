package decoding;

public final class DeltaDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
