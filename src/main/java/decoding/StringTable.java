package decoding;

public final class StringTable {
    public static final int[] KEYS = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String translate(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unshift(String text, short key) {
        return text;
    }
}
