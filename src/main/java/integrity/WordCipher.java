package integrity;

public final class WordCipher {
    public static String recover(String text, short key) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, short key1, short key2) {
        return text;
    }
}
