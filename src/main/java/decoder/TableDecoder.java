package decoder;

public final class TableDecoder {
    public static final short[] table = {1, 2, 3, 5, 7, 11, 13, 17};

    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeInverted(String a0, short a1, short a2) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unpack(String a0, short a1) {
        return a0;
    }

    public static String unwrap(String a0, short a1) {
        return a0;
    }
}
