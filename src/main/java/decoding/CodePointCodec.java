package decoding;

public final class CodePointCodec {
    public static CodePointCodec of(int codePoint) {
        return new CodePointCodec();
    }

    public int fromValue(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }
}
