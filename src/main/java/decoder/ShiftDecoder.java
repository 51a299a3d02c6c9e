package decoder;

public final class ShiftDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeWithOffset(String a0, short a1) {
        return a0;
    }

    public static String decodeWithStep(String a0, short a1, short a2) {
        return a0;
    }

    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }

    public static String unshift(String a0, short a1, short a2) {
        return a0;
    }
}
