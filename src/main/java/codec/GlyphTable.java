package codec;

public final class GlyphTable {
    public static GlyphTable of(int codePoint) {
        return new GlyphTable();
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }
}
