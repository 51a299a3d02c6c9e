package decoding;

public final class KeyTable {
    public static final short[] KEY = {1, 2, 3, 4};
    public static final short[] KEYS = {1, 2, 3, 4};
    public static final int[] VALUES = {1, 2, 3, 4};
    public static final short[] keys = {1, 2, 3, 4};
    public static final int[] table = {1, 2, 3, 4};
    public static final short[] values = {1, 2, 3, 4};

    public static int value() {
        return 1;
    }
}
