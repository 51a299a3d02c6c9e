package stringcodec;

public final class SymbolDecoder {
    public static String decodeWithKey(String a0, short a1) {
        return a0;
    }
}
