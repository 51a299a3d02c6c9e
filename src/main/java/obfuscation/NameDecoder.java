package obfuscation;

public final class NameDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decodeAlternate(String a0, short a1) {
        return a0;
    }
}
