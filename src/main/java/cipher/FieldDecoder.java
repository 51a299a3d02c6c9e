package cipher;

public final class FieldDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
