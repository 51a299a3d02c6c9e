package app.reflect;

public final class u5d8u41f {

    public static String ___18(String p0, short p1) {
        return p0;
    }

    public static String ξ(String p0, short p1, short p2) {
        return p0;
    }
}
