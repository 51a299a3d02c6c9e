package reflect;

public final class StringDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
