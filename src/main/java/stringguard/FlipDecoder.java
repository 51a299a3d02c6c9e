package stringguard;

public final class FlipDecoder {
    public static String flip(String a0, short a1) {
        return a0;
    }

    public static String fold(String a0, short a1) {
        return a0;
    }
}
