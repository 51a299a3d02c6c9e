package app.integrity;

public final class StringPermuter {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
