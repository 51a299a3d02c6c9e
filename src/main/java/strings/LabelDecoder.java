package strings;

public final class LabelDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithStep(String a0, short a1, short a2) {
        return a0;
    }
}
