package codec;

public final class CharMapper {
    public static CharMapper forChar(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper of(int codePoint) {
        return new CharMapper();
    }

    public int charFrom(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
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

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
