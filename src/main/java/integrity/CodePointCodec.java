package integrity;

public final class CodePointCodec {
    public static CodePointCodec of(int codePoint) {
        return new CodePointCodec();
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }
}
