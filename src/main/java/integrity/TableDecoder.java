package integrity;

public final class TableDecoder {
    public static final int[] TABLE = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeExtraKey(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodePrefix(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
