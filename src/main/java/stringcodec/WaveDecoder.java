package stringcodec;

public final class WaveDecoder {
    public static String decode(String a0, short a1, short a2) {
        return a0;
    }

    public static String unwind(String a0, short a1, short a2) {
        return a0;
    }
}
