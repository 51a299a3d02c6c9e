package app.reflect;

public final class u44du41f {

    public static String П(String p0, short p1) {
        return p0;
    }

    public static String Ꭲ(String p0, short p1) {
        return p0;
    }
}
