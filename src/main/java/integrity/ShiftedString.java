package integrity;

public final class ShiftedString {
    public static String decode(String text, short key) {
        return text;
    }
}
