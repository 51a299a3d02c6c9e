package textcodec;

public final class SimpleDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
