package stringcodec;

public final class EpsilonDecoder {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }
}
