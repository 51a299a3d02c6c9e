package integrity;

public final class KeyCipher {
    public static String reveal(String text, short key) {
        return text;
    }
}
