package decoding;

public final class StringRestorer {
    public static String rebuild(String text, short key1, short key2) {
        return text;
    }

    public static String recover(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }
}
