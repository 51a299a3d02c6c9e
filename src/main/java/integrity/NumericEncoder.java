package integrity;

public final class NumericEncoder {
    public static String decodeStringUnKeyed(String text, short key1, short key2) {
        return text;
    }
}
