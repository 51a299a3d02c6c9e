package textcodec;

public final class TokenCodec {
    public static String decode(String a0, short a1) {
        return a0;
    }

    public static String unmask(String a0, short a1, short a2) {
        return a0;
    }
}
