package decoding;

public final class StringPool {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
