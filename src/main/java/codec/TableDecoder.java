package codec;

public final class TableDecoder {
    public static final int[] TABLE = {1, 2, 3, 4};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeWithStep(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithTable(String text, short key) {
        return text;
    }
}
