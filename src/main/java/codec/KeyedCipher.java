package codec;

public final class KeyedCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
