package decoding;

public final class StringDescrambler {
    public static String descramble(String text, short key1, short key2) {
        return text;
    }
}
