package integrity;

public final class SequenceDecoder {
    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
