package stringcodec;

public final class XorTable {
    public static final short[] VALUES = {1, 2, 3, 5, 7, 11, 13, 17};
}
