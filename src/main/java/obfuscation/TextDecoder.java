package obfuscation;

public final class TextDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }

    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unrotate(String a0, short a1, short a2) {
        return a0;
    }

    public static String unscramble(String a0, short a1, short a2) {
        return a0;
    }
}
