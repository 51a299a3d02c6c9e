package decoder;

public final class OffsetDecoder {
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

    public static String decodeWithStep(String a0, short a1, short a2) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }
}
