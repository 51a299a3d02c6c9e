package integrity;

public final class SeededDecoder {
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
