package integrity;

public final class CaptionCipher {
    public static String decodeCaption(String text, short key1, short key2) {
        return text;
    }
}
