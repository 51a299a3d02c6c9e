package app.integrity;

public final class u90a_ {

    public u90a_() {}

    public static String अ(String p0, short p1) {
        return p0;
    }

    public static String Ꭱ(String p0, short p1, short p2) {
        return p0;
    }

    public int logError(int p0) {
        return p0;
    }
}
