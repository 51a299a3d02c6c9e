package app.reflect;

public final class u3c2u41f {

    public static String ũ(String p0, short p1, short p2) {
        return p0;
    }

    public static String Ꭴ(String p0, short p1, short p2) {
        return p0;
    }
}
