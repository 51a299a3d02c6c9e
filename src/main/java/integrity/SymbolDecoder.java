package integrity;

public final class SymbolDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeParameterType(String text, short key) {
        return text;
    }

    public static String decodeSymbol(String text, short key) {
        return text;
    }

    public static String decodeTypeName(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
