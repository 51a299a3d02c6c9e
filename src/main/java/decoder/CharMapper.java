package decoder;

public final class CharMapper {
    private static final CharMapper SHARED = new CharMapper();

    public int charOf(int a0) {
        return a0;
    }

    public int codeOf(int a0) {
        return a0;
    }

    public int fromCode(int a0) {
        return a0;
    }

    public int fromValue(int a0) {
        return a0;
    }

    public int mapChar(int a0) {
        return a0;
    }

    public int toCode(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public int widthOf(int a0) {
        return a0;
    }

    public static CharMapper forChar(int a0) {
        return SHARED;
    }

    public static CharMapper forCodePoint(int a0) {
        return SHARED;
    }

    public static CharMapper forIndex(int a0) {
        return SHARED;
    }

    public static CharMapper of(int a0) {
        return SHARED;
    }
}
