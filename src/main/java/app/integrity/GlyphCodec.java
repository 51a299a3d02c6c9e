package app.integrity;

public final class GlyphCodec {

    public GlyphCodec() {}

    public static GlyphCodec of(int p0) {
        return new GlyphCodec();
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }

    public int fromInt(int p0) {
        return p0;
    }

    public int toInt(int p0) {
        return p0;
    }
}
