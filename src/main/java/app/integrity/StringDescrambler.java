package app.integrity;

public final class StringDescrambler {

    public static String descramble(String p0, short p1, short p2) {
        return p0;
    }
}
