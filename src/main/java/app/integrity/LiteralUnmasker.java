package app.integrity;

public final class LiteralUnmasker {

    public static String unmask(String p0, short p1, short p2) {
        return p0;
    }
}
