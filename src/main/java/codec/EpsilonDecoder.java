package codec;

public final class EpsilonDecoder {
    public static final int[] table = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String unpack(String text, short key) {
        return text;
    }
}
