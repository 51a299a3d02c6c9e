package codec;

public final class KeyTable {
    public static final short[] KEYS = {1, 2, 3, 4};
    public static final short[] VALUES = {1, 2, 3, 4};
    public static final int[] key = {1, 2, 3, 4};
    public static final short[] keys = {1, 2, 3, 4};
    public static final int[] values = {1, 2, 3, 4};

    public static int nextKey() {
        return 1;
    }

    public static int seed() {
        return 1;
    }
}
