package integrity;

public final class ConfigDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
