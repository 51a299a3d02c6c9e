package app.integrity;

public final class CipherTable {
    public static final int[] table = {1, 2, 3, 5, 7, 11, 13};

    public static String decode(String p0, short p1) {
        return p0;
    }

    public static String reveal(String p0, short p1) {
        return p0;
    }

    public static String unmask(String p0, short p1) {
        return p0;
    }
}
