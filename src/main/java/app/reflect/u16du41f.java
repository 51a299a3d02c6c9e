package app.reflect;

public final class u16du41f {

    public static String ǔ(String p0, short p1, short p2) {
        return p0;
    }

    public static String Ҁ(String p0, short p1) {
        return p0;
    }
}
