package integrity;

public final class SingleDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
