package stringcodec;

public final class KeyTable {
    public static final short[] KEYS = {1, 2, 3, 5, 7, 11, 13, 17};
}
