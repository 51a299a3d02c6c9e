package integrity;

public final class TextUnshifter {
    public static String unshift(String text, short key1, short key2) {
        return text;
    }
}
