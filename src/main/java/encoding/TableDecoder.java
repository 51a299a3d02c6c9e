package encoding;

public final class TableDecoder {
    public static final int[] TABLE = {1, 2, 3, 5, 7, 11, 13, 17};

    public static String decode(String a0, short a1) {
        return a0;
    }
}
