package app.integrity;

public final class u3c2_ {

    public u3c2_() {}

    public static String Й(String p0, short p1, short p2) {
        return p0;
    }

    public static String 之(String p0, short p1, short p2) {
        return p0;
    }

    public static String 亰(String p0, short p1) {
        return p0;
    }

    public int logDebug(int p0) {
        return p0;
    }

    public int replace(int p0, int p1) {
        return 1;
    }
}
