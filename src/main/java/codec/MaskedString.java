package codec;

public final class MaskedString {
    public static String decode(String text, short key) {
        return text;
    }
}
