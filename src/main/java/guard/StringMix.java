package guard;

public final class StringMix {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
