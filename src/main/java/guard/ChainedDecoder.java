package guard;

public final class ChainedDecoder {
    public static String decodeChained(String a0, short a1, short a2) {
        return a0;
    }
}
