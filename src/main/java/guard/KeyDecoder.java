package guard;

public final class KeyDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
