package codec;

public final class GlyphMapper {
    public static GlyphMapper forCodePoint(int codePoint) {
        return new GlyphMapper();
    }

    public static GlyphMapper of(int codePoint) {
        return new GlyphMapper();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
