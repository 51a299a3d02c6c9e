package textcodec;

public final class CharMapper {
    private static final CharMapper SHARED = new CharMapper();

    public int charOf(int a0) {
        return a0;
    }

    public int codeOf(int a0) {
        return a0;
    }

    public static CharMapper forCodePoint(int a0) {
        return SHARED;
    }

    public static CharMapper of(int a0) {
        return SHARED;
    }
}
