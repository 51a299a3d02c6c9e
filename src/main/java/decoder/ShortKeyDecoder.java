package decoder;

public final class ShortKeyDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
