package strings;

public final class Unscrambler {
    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
