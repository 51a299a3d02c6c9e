package integrity;

public final class ShortDecoder {
    public static String decodeMethodName(String text, short key) {
        return text;
    }
}
