package decoding;

public final class StringDecipher {
    public static String decipher(String text, short key1, short key2) {
        return text;
    }
}
