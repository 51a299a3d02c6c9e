package app.reflect;

public final class KeyedStringDecoder {

    public static String decode(String p0, short p1) {
        return p0;
    }
}
