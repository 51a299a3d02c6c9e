package app.reflect;

public final class u4e4bu41f {

    public static String й(String p0, short p1) {
        return p0;
    }

    public static String 乍(String p0, short p1, short p2) {
        return p0;
    }
}
