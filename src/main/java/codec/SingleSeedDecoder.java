package codec;

public final class SingleSeedDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
