package app.integrity;

public final class u13a5_ {

    public static String ל(String p0, short p1) {
        return p0;
    }

    public static String 亮(String p0, short p1) {
        return p0;
    }
}
