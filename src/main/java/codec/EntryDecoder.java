package codec;

public final class EntryDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
