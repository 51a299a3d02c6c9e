package app.integrity;

public final class ue14u44a {
    public static final int[] ח = {1, 2, 3, 5, 7, 11, 13};

    public static String ___13(String p0, short p1) {
        return p0;
    }

    public static String π(String p0, short p1) {
        return p0;
    }

    public static String Љ(String p0, short p1) {
        return p0;
    }

    public static String ъ(String p0, short p1) {
        return p0;
    }

    public static String ח(String p0, short p1) {
        return p0;
    }
}
