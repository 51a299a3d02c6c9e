package app.integrity;

public final class KeyNameDecoder {

    public static String decipher(String p0, short p1) {
        return p0;
    }
}
