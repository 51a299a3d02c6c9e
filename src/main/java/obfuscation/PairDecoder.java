package obfuscation;

public final class PairDecoder {
    public static String decodeMixed(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeShifted(String a0, short a1, short a2) {
        return a0;
    }
}
