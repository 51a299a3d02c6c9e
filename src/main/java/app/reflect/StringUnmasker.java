package app.reflect;

public final class StringUnmasker {

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
