package decoding;

public final class Unmasker {
    public static String decode(String text, short key) {
        return text;
    }
}
