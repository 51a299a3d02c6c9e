package app.integrity;

public final class NonceStore {

    public static String decodeText(String p0, short p1) {
        return p0;
    }
}
