package integrity;

public final class ShortCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
