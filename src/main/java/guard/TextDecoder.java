package guard;

public final class TextDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String decodePair(String a0, short a1, short a2) {
        return a0;
    }
}
