package integrity;

public final class CharMapper {
    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }
}
