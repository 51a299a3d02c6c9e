package integrity;

public final class KeyStringDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
