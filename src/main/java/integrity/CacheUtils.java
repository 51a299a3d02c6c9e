package integrity;

public final class CacheUtils {
    public static String encodeWord(String text, short key1, short key2) {
        return text;
    }
}
