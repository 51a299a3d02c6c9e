package integrity;

public final class SimpleDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
