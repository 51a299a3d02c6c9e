package decoding;

public final class LogDecoder {
    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }
}
