package textcodec;

public final class MixDecoder {
    public static String decodePair(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeSingle(String a0, short a1) {
        return a0;
    }
}
