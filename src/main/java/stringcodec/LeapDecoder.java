package stringcodec;

public final class LeapDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
