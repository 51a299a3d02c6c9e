package codec;

public final class XorDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeWithTable(String text, short key) {
        return text;
    }
}
