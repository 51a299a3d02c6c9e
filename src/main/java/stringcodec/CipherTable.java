package stringcodec;

public final class CipherTable {
    public static final int[] table = {1, 2, 3, 5, 7, 11, 13, 17};

    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
