package app.integrity;

public final class CharTransformer {

    public CharTransformer() {}

    public static CharTransformer forCodePoint(int p0) {
        return new CharTransformer();
    }

    public int decode(int p0) {
        return p0;
    }

    public int encode(int p0) {
        return p0;
    }
}
