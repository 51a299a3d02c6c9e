package app.integrity;

public final class u44f {

    public u44f(String p0) {}

    public int ___21() {
        return 1;
    }

    public int 亲() {
        return 1;
    }
}
