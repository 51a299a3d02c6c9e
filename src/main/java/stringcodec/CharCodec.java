package stringcodec;

public final class CharCodec {
    private static final CharCodec SHARED = new CharCodec();

    public int charOf(int a0) {
        return a0;
    }

    public int codeOf(int a0) {
        return a0;
    }

    public int decode(int a0) {
        return a0;
    }

    public int encode(int a0) {
        return a0;
    }

    public int fromCode(int a0) {
        return a0;
    }

    public int read(int a0) {
        return a0;
    }

    public int toCode(int a0) {
        return a0;
    }

    public int toCodePoint(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public int write(int a0) {
        return a0;
    }

    public static CharCodec forChar(int a0) {
        return SHARED;
    }

    public static CharCodec of(int a0) {
        return SHARED;
    }
}
