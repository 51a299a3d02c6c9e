package app.integrity;

public final class u13a0_ {

    public u13a0_() {}

    public static String к(String p0, short p1, short p2) {
        return p0;
    }

    public int find(int p0) {
        return p0;
    }
}
