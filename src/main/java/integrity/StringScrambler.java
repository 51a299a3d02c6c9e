package integrity;

public final class StringScrambler {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
