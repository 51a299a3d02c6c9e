package decoding;

public final class Revealer {
    public static String decode(String text, short key) {
        return text;
    }
}
