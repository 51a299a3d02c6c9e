package app.reflect;

public final class MaskDecoder {

    public static String decodeMixed(String p0, short p1, short p2) {
        return p0;
    }
}
