package decoding;

public final class ClassNameDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
