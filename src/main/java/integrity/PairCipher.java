package integrity;

public final class PairCipher {
    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }
}
