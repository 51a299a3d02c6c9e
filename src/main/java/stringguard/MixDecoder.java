package stringguard;

public final class MixDecoder {
    public static String unmask(String a0, short a1) {
        return a0;
    }

    public static String unscramble(String a0, short a1, short a2) {
        return a0;
    }

    public static String unshift(String a0, short a1, short a2) {
        return a0;
    }
}
