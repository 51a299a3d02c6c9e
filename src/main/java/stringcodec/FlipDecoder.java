package stringcodec;

public final class FlipDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
