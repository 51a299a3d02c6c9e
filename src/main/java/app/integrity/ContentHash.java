package app.integrity;

public final class ContentHash {

    public static String computeContentHash(String p0, short p1) {
        return p0;
    }
}
