package codec;

public final class GlyphCodec {
    public static GlyphCodec forCodePoint(int codePoint) {
        return new GlyphCodec();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
