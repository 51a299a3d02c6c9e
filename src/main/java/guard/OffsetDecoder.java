package guard;

public final class OffsetDecoder {
    public static String decode(String a0, short a1) {
        return a0;
    }
}
