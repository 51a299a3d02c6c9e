package decoding;

public final class CharMapper {
    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper forIndex(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper of(int codePoint) {
        return new CharMapper();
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

    public int mapChar(int value) {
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

    public int widthOf(int value) {
        return value;
    }
}
