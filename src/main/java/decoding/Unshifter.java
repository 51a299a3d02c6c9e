package decoding;

public final class Unshifter {
    public static String decodePair(String text, short key1, short key2) {
        return text;
    }
}
