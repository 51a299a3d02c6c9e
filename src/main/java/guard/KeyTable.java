package guard;

public final class KeyTable {
    public static final short[] keys = {1, 2, 3, 5, 7, 11, 13, 17};

    public static final short[] table = {1, 2, 3, 5, 7, 11, 13, 17};
}
