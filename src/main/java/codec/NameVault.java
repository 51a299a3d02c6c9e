package codec;

public final class NameVault {
    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }
}
