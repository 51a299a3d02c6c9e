package integrity;

public final class EncodedString {
    public static String decode(String text, short key) {
        return text;
    }
}
