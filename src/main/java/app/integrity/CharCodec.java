package app.integrity;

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

    public int charOf(int p0) {
        return p0;
    }

    public int charValue(int p0) {
        return p0;
    }

    public int codeOf(int p0) {
        return p0;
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

    public int toChar(int p0) {
        return p0;
    }

    public int toCode(int p0) {
        return p0;
    }

    public int toCodePoint(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }
}
