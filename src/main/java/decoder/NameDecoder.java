package decoder;

public final class NameDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeAlternate(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeSingle(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }
}
