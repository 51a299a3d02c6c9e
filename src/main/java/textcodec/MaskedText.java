package textcodec;

public final class MaskedText {
    public static String reveal(String a0, short a1, short a2) {
        return a0;
    }
}
