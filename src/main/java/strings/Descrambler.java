package strings;

public final class Descrambler {
    public static String descramble(String a0, short a1, short a2) {
        return a0;
    }
}
