package integrity;

public final class StringDecoder {
    public static final int[] KEYS = {1, 2, 3, 4};
    public static final int[] KEY_TABLE = {1, 2, 3, 4};
    public static final int[] keyTable = {1, 2, 3, 4};
    public static final int[] keys = {1, 2, 3, 4};

    public static String decipher(String text, short key1, short key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key1, short key2) {
        return text;
    }

    public static String decodeChars(String text, short key) {
        return text;
    }

    public static String decodeCipher(String text, short key1, short key2) {
        return text;
    }

    public static String decodeCombined(String text, short key1, short key2) {
        return text;
    }

    public static String decodeDigest(String text, short key1, short key2) {
        return text;
    }

    public static String decodeE(String text, short key1, short key2) {
        return text;
    }

    public static String decodeFast(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSegment(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSequence(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringValue(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key1, short key2) {
        return text;
    }

    public static String decodeVariant(String text, short key) {
        return text;
    }

    public static String decodeWide(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decrypt(String text, short key1, short key2) {
        return text;
    }

    public static String decryptString(String text, short key1, short key2) {
        return text;
    }

    public static String decryptStringAlt(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key1, short key2) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key1, short key2) {
        return text;
    }
}
