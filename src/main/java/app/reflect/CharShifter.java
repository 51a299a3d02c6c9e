package app.reflect;

public final class CharShifter {

    public CharShifter() {}

    public static CharShifter forCodePoint(int p0) {
        return new CharShifter();
    }

    public int fromOffset(int p0) {
        return p0;
    }

    public int toOffset(int p0) {
        return p0;
    }
}
