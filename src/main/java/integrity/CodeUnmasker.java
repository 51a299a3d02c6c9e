package integrity;

public final class CodeUnmasker {
    public static String unmask(String text, short key1, short key2) {
        return text;
    }
}
