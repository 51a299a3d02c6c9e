package codec;

public final class CodecHelper {
    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
