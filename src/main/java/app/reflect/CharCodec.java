package app.reflect;

public final class CharCodec {

    public CharCodec() {}

    public static CharCodec forChar(int p0) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int p0) {
        return new CharCodec();
    }

    public static CharCodec of(int p0) {
        return new CharCodec();
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }

    public int fromCode(int p0) {
        return p0;
    }

    public int fromValue(int p0) {
        return p0;
    }

    public int toCode(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }
}
