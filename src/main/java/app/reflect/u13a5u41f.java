package app.reflect;

public final class u13a5u41f {

    public static String _҃(String p0, short p1, short p2) {
        return p0;
    }

    public static String Џ(String p0, short p1) {
        return p0;
    }
}
