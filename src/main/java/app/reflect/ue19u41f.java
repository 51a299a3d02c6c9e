package app.reflect;

public final class ue19u41f {

    public static String я(String p0, short p1) {
        return p0;
    }

    public static String आ(String p0, short p1, short p2) {
        return p0;
    }
}
