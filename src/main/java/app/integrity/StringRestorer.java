package app.integrity;

public final class StringRestorer {

    public static String restore(String p0, short p1) {
        return p0;
    }

    public static String restore(String p0, short p1, short p2) {
        return p0;
    }

    public static String unscramble(String p0, short p1, short p2) {
        return p0;
    }
}
