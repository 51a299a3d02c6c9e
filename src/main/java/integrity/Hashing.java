package integrity;

public final class Hashing {
    public static String transformText(String text, short key1, short key2) {
        return text;
    }
}
