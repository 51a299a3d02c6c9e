package integrity;

public final class CharShifter {
    public static CharShifter of(int codePoint) {
        return new CharShifter();
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
