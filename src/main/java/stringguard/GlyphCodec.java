package stringguard;

public final class GlyphCodec {
    private static final GlyphCodec SHARED = new GlyphCodec();

    public int fromOffset(int a0) {
        return a0;
    }

    public int toOffset(int a0) {
        return a0;
    }

    public static GlyphCodec of(int a0) {
        return SHARED;
    }
}
