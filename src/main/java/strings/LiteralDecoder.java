package strings;

public final class LiteralDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
