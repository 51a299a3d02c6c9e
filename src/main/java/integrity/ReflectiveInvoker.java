package integrity;

public final class ReflectiveInvoker {
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }
}
