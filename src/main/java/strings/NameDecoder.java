package strings;

public final class NameDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeMixed(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithStep(String a0, short a1, short a2) {
        return a0;
    }
}
