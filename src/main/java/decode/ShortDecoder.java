package decode;

public final class ShortDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
