package reflect;

public final class GlyphMapper {
    private static final GlyphMapper SHARED = new GlyphMapper();

    public int fromValue(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public static GlyphMapper of(int a0) {
        return SHARED;
    }
}
