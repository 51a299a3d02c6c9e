package decoding;

public final class TextRestorer {
    public static String recover(String text, short key) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }
}
