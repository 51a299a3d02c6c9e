package app.integrity;

public final class MediaCacheInfo2 {
    public static String decodeName(String p0, short p1, short p2) {
        return p0;
    }
}
