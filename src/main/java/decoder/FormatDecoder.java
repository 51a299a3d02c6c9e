package decoder;

public final class FormatDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
