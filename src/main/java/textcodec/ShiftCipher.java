package textcodec;

public final class ShiftCipher {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
