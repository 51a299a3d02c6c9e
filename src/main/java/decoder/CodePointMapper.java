package decoder;

public final class CodePointMapper {
    private static final CodePointMapper SHARED = new CodePointMapper();

    public int fromValue(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public static CodePointMapper forCode(int a0) {
        return SHARED;
    }

    public static CodePointMapper forCodePoint(int a0) {
        return SHARED;
    }

    public static CodePointMapper of(int a0) {
        return SHARED;
    }
}
