package app.integrity;

public final class CodePointMapper {

    public CodePointMapper() {}

    public static CodePointMapper of(int p0) {
        return new CodePointMapper();
    }

    public int fromOffset(int p0) {
        return p0;
    }

    public int toCodePoint(int p0) {
        return p0;
    }

    public int toOffset(int p0) {
        return p0;
    }
}
