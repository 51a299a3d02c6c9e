package app.integrity;

public final class u5d8_ {

    public static String ǔ(String p0, short p1, short p2) {
        return p0;
    }
}
