package stringcodec;

public final class AlphaDecoder {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }
}
