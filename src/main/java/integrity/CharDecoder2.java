package integrity;

public final class CharDecoder2 {
    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
