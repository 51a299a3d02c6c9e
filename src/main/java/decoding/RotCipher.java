package decoding;

public final class RotCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
