package app.reflect;

public final class u90au41f {

    public static String ___16(String p0, short p1) {
        return p0;
    }

    public static String Ǘ(String p0, short p1) {
        return p0;
    }
}
