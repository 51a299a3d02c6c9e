package codec;

public final class ColumnDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
