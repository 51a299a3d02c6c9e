package app.integrity;

public final class CharMapper {

    public CharMapper() {}

    public static CharMapper forChar(int p0) {
        return new CharMapper();
    }

    public int toChar(int p0) {
        return p0;
    }

    public int toValue(int p0) {
        return p0;
    }
}
