package decoder;

public final class TagDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
