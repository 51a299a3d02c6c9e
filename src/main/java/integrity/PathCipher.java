package integrity;

public final class PathCipher {
    public static String restore(String text, short key1, short key2) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }
}
