package app.integrity;

public final class NameBuilder3 {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
