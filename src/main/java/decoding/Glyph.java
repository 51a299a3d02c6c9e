package decoding;

public final class Glyph {
    public static Glyph of(int codePoint) {
        return new Glyph();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }
}
