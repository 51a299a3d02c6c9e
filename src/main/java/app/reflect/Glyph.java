package app.reflect;

public final class Glyph {

    public Glyph() {}

    public static Glyph of(int p0) {
        return new Glyph();
    }

    public int fromCode(int p0) {
        return p0;
    }

    public int toCode(int p0) {
        return p0;
    }
}
