package app.integrity;

public final class u44d_ {

    public static String ___14(String p0, short p1) {
        return p0;
    }
}
