package codec;

public final class CipherTable {
    public static final int[] KEYS = {1, 2, 3, 4};
}
