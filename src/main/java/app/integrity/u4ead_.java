package app.integrity;

public final class u4ead_ {

    public static String ด(String p0, short p1, short p2) {
        return p0;
    }
}
