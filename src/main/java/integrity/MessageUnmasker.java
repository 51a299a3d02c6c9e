package integrity;

public final class MessageUnmasker {
    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
