package codec;

public final class DualSeedDecoder {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
