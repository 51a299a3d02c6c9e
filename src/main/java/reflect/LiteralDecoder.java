package reflect;

public final class LiteralDecoder {
    public static String decodeShifted(String a0, short a1) {
        return a0;
    }

    public static String decodeText(String a0, short a1, short a2) {
        return a0;
    }
}
