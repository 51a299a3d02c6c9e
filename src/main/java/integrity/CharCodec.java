package integrity;

public final class CharCodec {
    public static final int[] arr = {1, 2, 3, 4};

    public static CharCodec forChar(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec of(int codePoint) {
        return new CharCodec();
    }

    public int charAt(int value) {
        return value;
    }

    public int charOf(int value) {
        // a char: its low 16 bits
        return value & 0xFFFF;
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

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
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
}
