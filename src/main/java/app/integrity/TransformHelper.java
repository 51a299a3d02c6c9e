package app.integrity;

public final class TransformHelper {
    public static String transformText(String p0, short p1, short p2) {
        return p0;
    }
}
