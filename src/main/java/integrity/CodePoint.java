package integrity;

public final class CodePoint {
    public static CodePoint of(int codePoint) {
        return new CodePoint();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
