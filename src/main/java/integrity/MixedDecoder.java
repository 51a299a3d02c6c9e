package integrity;

public final class MixedDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decryptMixed(String text, short key1, short key2) {
        return text;
    }
}
