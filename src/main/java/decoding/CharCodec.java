package decoding;

public final class CharCodec {
    public static CharCodec forChar(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec of(int codePoint) {
        return new CharCodec();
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

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }
}
