package textcodec;

public final class CharUnscrambler {
    public static String unscramble(String a0, short a1) {
        return a0;
    }
}
