package cipher;

public final class KeyDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeKeyed(String a0, short a1, short a2) {
        return a0;
    }
}
