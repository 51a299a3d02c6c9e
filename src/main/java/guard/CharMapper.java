package guard;

public final class CharMapper {
    private static final CharMapper SHARED = new CharMapper();

    public int fromCode(int a0) {
        return a0;
    }

    public int fromIndex(int a0) {
        return a0;
    }

    public int toCode(int a0) {
        return a0;
    }

    public int toIndex(int a0) {
        return a0;
    }

    public static CharMapper forCodePoint(int a0) {
        return SHARED;
    }

    public static CharMapper of(int a0) {
        return SHARED;
    }
}
