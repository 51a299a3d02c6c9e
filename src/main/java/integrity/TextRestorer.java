package integrity;

public final class TextRestorer {
    public static String rebuild(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, short key) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }
}
