package codec;

public final class TagVault {
    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }
}
