package app.integrity;

public final class u4e4b_ {

    public u4e4b_() {}

    public static String ต(String p0, short p1, short p2) {
        return p0;
    }

    public int find(int p0) {
        return p0;
    }
}
