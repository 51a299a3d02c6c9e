package codec;

public final class SingleCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
