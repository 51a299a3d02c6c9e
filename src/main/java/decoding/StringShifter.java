package decoding;

public final class StringShifter {
    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String unscrambleKeyed(String text, short key1, short key2) {
        return text;
    }
}
