package decoder;

public final class StringDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodePair(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeSingle(String a0, short a1) {
        return a0;
    }

    public static String decodeTwoKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKey(String a0, short a1) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String decrypt(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }

    public static String unwrap(String a0, short a1, short a2) {
        return a0;
    }
}
