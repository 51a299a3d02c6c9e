package decoder;

public final class Glyph {
    private static final Glyph SHARED = new Glyph();

    public int fromCode(int a0) {
        return a0;
    }

    public int toCode(int a0) {
        return a0;
    }

    public static Glyph of(int a0) {
        return SHARED;
    }
}
