package app.integrity;

public final class u13a0 {

    public u13a0() {}

    public static u13a0 th(int p0) {
        return new u13a0();
    }

    public static u13a0 ח(int p0) {
        return new u13a0();
    }

    public int ___18(int p0) {
        return p0;
    }

    public int п(int p0) {
        return p0;
    }
}
