package app.reflect;

public final class TextUnmasker {

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
