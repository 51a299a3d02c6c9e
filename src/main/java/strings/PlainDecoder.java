package strings;

public final class PlainDecoder {
    public static String unpack(String a0, short a1, short a2) {
        return a0;
    }

    public static String unwrap(String a0, short a1) {
        return a0;
    }
}
