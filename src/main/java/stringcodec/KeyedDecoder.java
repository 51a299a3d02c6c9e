package stringcodec;

public final class KeyedDecoder {
    public static String decodeWithKeys(String a0, short a1, short a2) {
        return a0;
    }
}
