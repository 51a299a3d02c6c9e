package integrity;

public final class StringTable {
    public static final int[] KEY = {1, 2, 3, 4};
    public static final int[] key = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String recover(String text, short key) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unwrap(String text, short key) {
        return text;
    }
}
