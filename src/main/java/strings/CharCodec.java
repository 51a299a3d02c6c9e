package strings;

public final class CharCodec {
    private static final CharCodec SHARED = new CharCodec();

    public int decode(int a0) {
        return a0;
    }

    public int encode(int a0) {
        return a0;
    }

    public int fromCode(int a0) {
        return a0;
    }

    public int fromValue(int a0) {
        return a0;
    }

    public int toCode(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public static CharCodec forChar(int a0) {
        return SHARED;
    }

    public static CharCodec of(int a0) {
        return SHARED;
    }
}
