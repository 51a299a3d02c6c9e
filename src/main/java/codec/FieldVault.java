package codec;

public final class FieldVault {
    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMixed(String text, short key1, short key2) {
        return text;
    }
}
