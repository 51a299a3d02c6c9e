package decoder;

public final class CharDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
