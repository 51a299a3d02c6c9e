package decoding;

public final class TableDecoder {
    public static final int[] TABLE = {1, 2, 3, 4};
    public static final int[] table = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlpha(String text, short key) {
        return text;
    }

    public static String decodeBeta(String text, short key) {
        return text;
    }

    public static String decodeDelta(String text, short key) {
        return text;
    }

    public static String decodeGamma(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
