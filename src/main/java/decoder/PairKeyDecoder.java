package decoder;

public final class PairKeyDecoder {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeAlternate(String a0, short a1, short a2) {
        return a0;
    }
}
