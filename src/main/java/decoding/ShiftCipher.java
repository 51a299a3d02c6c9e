package decoding;

public final class ShiftCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }
}
