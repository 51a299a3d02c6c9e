package stringcodec;

public final class CharShifter {
    private static final CharShifter SHARED = new CharShifter();

    public int read(int a0) {
        return a0;
    }

    public int write(int a0) {
        return a0;
    }

    public static CharShifter forCodePoint(int a0) {
        return SHARED;
    }
}
