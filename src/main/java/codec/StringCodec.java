package codec;

public final class StringCodec {
    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
