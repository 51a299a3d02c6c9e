package stringcodec;

public final class DeltaDecoder {
    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }

    public static String unscramble(String a0, short a1, short a2) {
        return a0;
    }
}
