package integrity;

public final class NameUnmasker {
    public static String decodeName(String text, short key1, short key2) {
        return text;
    }
}
