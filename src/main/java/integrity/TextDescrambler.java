package integrity;

public final class TextDescrambler {
    public static String descramble(String text, short key) {
        return text;
    }
}
