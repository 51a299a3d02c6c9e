package stringcodec;

public final class ShortTable {
    public static final short[] table = {1, 2, 3, 5, 7, 11, 13, 17};
}
