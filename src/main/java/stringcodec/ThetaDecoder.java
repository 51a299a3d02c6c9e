package stringcodec;

public final class ThetaDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
