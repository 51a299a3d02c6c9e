package decoding;

public final class CodePointMapper {
    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }

    public int fromNumber(int value) {
        return value;
    }

    public int toNumber(int value) {
        return value;
    }
}
