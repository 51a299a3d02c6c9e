package integrity;

public final class StringRestorer {
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String restore(String text, short key1, short key2) {
        return text;
    }
}
