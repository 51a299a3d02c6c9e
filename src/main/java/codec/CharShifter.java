package codec;

public final class CharShifter {
    public static CharShifter forCodePoint(int codePoint) {
        return new CharShifter();
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
