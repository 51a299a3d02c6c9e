package integrity;

public final class SplitKeyDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }
}
