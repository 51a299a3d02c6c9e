package decoder;

public final class RotateDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeInverted(String a0, short a1) {
        return a0;
    }

    public static String rotate(String a0, short a1, short a2) {
        return a0;
    }

    public static String rotateSingle(String a0, short a1) {
        return a0;
    }
}
