package decoding;

public final class TypeNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
