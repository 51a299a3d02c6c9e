package app.integrity;

public final class SecureStringUtils {
    public static String decodeName(String p0, short p1) {
        return p0;
    }

    public static String decodeText(String p0, short p1) {
        return p0;
    }
}
