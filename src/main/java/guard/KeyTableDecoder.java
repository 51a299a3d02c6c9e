package guard;

public final class KeyTableDecoder {
    public static final short[] TABLE = {1, 2, 3, 5, 7, 11, 13, 17};

    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String reveal(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }

    public static String unshift(String a0, short a1) {
        return a0;
    }
}
