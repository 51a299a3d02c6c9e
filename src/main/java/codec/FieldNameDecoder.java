package codec;

public final class FieldNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
