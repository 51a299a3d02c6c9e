package app.reflect;

public final class PairKeyDecoder {

    public static String decode(String p0, short p1, short p2) {
        return p0;
    }
}
