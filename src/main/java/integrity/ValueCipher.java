package integrity;

public final class ValueCipher {
    public static String decode(String text, short key1, short key2) {
        return text;
    }
}
