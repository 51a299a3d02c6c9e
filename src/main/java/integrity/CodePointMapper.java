package integrity;

public final class CodePointMapper {
    public static CodePointMapper forCodePoint(int codePoint) {
        return new CodePointMapper();
    }

    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
