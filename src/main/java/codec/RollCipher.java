package codec;

public final class RollCipher {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
