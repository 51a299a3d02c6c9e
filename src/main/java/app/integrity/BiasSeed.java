package app.integrity;

public final class BiasSeed {

    public static int get() {
        return 1;
    }
}
