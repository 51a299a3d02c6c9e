package cipher;

public final class CharCodec {
    private static final CharCodec SHARED = new CharCodec();

    public int decode(int a0) {
        return a0;
    }

    public int encode(int a0) {
        return a0;
    }

    public static CharCodec of(int a0) {
        return SHARED;
    }
}
