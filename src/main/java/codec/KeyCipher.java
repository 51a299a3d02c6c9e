package codec;

public final class KeyCipher {
    public static String decodeWithKey(String text, short key) {
        return text;
    }
}
