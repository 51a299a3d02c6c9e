package integrity;

public final class ShortKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decryptStringShort(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
