package integrity;

public final class KeyedStringDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
