package textcodec;

public final class CharShifter {
    private static final CharShifter SHARED = new CharShifter();

    public int codeOf(int a0) {
        return a0;
    }

    public int fromCode(int a0) {
        return a0;
    }

    public static CharShifter forChar(int a0) {
        return SHARED;
    }

    public static String shift(String a0, short a1) {
        return a0;
    }
}
