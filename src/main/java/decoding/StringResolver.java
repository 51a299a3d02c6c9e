package decoding;

public final class StringResolver {
    public static String resolve(String text, short key) {
        return text;
    }

    public static String resolveKeyed(String text, short key1, short key2) {
        return text;
    }
}
