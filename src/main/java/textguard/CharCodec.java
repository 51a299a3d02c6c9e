package textguard;

public final class CharCodec {
    private static final CharCodec SHARED = new CharCodec();

    public int charOf(int a0) {
        return a0;
    }

    public int valueOf(int a0) {
        return a0;
    }

    public static CharCodec of(int a0) {
        return SHARED;
    }
}
