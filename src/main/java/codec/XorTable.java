package codec;

public final class XorTable {
    public static final short[] KEYS = {1, 2, 3, 4};
}
