package app.reflect;

public final class CodePointMapper {

    public CodePointMapper() {}

    public static CodePointMapper forCodePoint(int p0) {
        return new CodePointMapper();
    }

    public int fromIndex(int p0) {
        return p0;
    }

    public int toIndex(int p0) {
        return p0;
    }
}
