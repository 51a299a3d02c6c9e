package app.integrity;

public final class StringShield {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
