package integrity;

public final class ExceptionCombiner {
    public static String decodeStringParts(String text, short key1, short key2) {
        return text;
    }
}
