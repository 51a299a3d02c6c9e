package decode;

public final class CharCodec {
    private static final CharCodec SHARED = new CharCodec();

    public int fromValue(int a0) {
        return a0;
    }

    public int toValue(int a0) {
        return a0;
    }

    public static CharCodec of(int a0) {
        return SHARED;
    }
}
