package app.integrity;

public final class CodePointCodec {

    public CodePointCodec() {}

    public static CodePointCodec forCodePoint(int p0) {
        return new CodePointCodec();
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }
}
