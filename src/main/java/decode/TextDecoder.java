package decode;

public final class TextDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
