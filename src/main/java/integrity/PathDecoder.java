package integrity;

public final class PathDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
