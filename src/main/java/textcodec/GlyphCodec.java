package textcodec;

public final class GlyphCodec {
    private static final GlyphCodec SHARED = new GlyphCodec();

    public int decode(int a0) {
        return a0;
    }

    public int encode(int a0) {
        return a0;
    }

    public static GlyphCodec of(int a0) {
        return SHARED;
    }
}
