package codec;

public final class PairedKeyDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
