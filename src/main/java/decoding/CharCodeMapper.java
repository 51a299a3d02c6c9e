package decoding;

public final class CharCodeMapper {
    public static CharCodeMapper of(int codePoint) {
        return new CharCodeMapper();
    }

    public int charFor(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }
}
