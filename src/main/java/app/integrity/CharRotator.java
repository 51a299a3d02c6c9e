package app.integrity;

public final class CharRotator {

    public static String rotate(String p0, short p1) {
        return p0;
    }
}
