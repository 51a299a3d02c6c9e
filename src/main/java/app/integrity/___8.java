package app.integrity;

public final class ___8 {

    public static String ρ(String p0, short p1, short p2) {
        return p0;
    }
}
