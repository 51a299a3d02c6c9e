package textcodec;

public final class MaskDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
