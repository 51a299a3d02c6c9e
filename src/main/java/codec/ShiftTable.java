package codec;

public final class ShiftTable {
    public static final int[] VALUES = {1, 2, 3, 4};
}
