package app.reflect;

public final class _u41f {

    public static String ___13(String p0, short p1) {
        return p0;
    }

    public static String ŭ(String p0, short p1, short p2) {
        return p0;
    }
}
