package decoder;

public final class SingleDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
