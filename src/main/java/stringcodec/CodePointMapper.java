package stringcodec;

public final class CodePointMapper {
    private static final CodePointMapper SHARED = new CodePointMapper();

    public int fromOffset(int a0) {
        return a0;
    }

    public int toOffset(int a0) {
        return a0;
    }

    public static CodePointMapper of(int a0) {
        return SHARED;
    }
}
