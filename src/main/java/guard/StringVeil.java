package guard;

public final class StringVeil {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
