package decoding;

public final class CharShiftDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
