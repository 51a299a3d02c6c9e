package textcodec;

public final class KeyedDecoder {
    public static final int[] keys = {1, 2, 3, 5, 7, 11, 13, 17};

    public static String decodeShifted(String a0, short a1) {
        return a0;
    }

    public static String decodeWithKey(String a0, short a1) {
        return a0;
    }

    public static String decodeWithOffset(String a0, short a1) {
        return a0;
    }
}
