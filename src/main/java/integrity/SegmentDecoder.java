package integrity;

public final class SegmentDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
