package integrity;

public final class StringShifter {
    public static String decode(String text, short key) {
        return text;
    }
}
