package app.reflect;

public final class CharMapper {

    public CharMapper() {}

    public static CharMapper forCode(int p0) {
        return new CharMapper();
    }

    public static CharMapper forCodePoint(int p0) {
        return new CharMapper();
    }

    public static CharMapper of(int p0) {
        return new CharMapper();
    }

    public int charFor(int p0) {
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

    public int fromIndex(int p0) {
        return p0;
    }

    public int fromValue(int p0) {
        return p0;
    }

    public int toCode(int p0) {
        return p0;
    }

    public int toCodePoint(int p0) {
        return p0;
    }

    public int toIndex(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }
}
