package stringcodec;

public final class StringUnscrambler {
    public static String unscramble(String a0, short a1) {
        return a0;
    }

    public static String unscramblePair(String a0, short a1, short a2) {
        return a0;
    }
}
