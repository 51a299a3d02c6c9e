package stringcodec;

public final class TokenDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeWithKey(String a0, short a1) {
        return a0;
    }
}
