package decoder;

public final class CharShifter {
    private static final CharShifter SHARED = new CharShifter();

    public int charAt(int a0) {
        return a0;
    }

    public int indexOf(int a0) {
        return a0;
    }

    public static CharShifter forChar(int a0) {
        return SHARED;
    }
}
