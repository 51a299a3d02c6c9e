package reflect;

public final class CharMapper {
    private static final CharMapper SHARED = new CharMapper();

    public int codeOf(int a0) {
        return a0;
    }

    public int fromCode(int a0) {
        return a0;
    }

    public static CharMapper forCodePoint(int a0) {
        return SHARED;
    }
}
